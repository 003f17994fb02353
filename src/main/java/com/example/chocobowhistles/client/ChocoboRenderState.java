/*
 * Per-frame snapshot that ChocoboRenderer fills from the entity, adding variant, mount state,
 * airborne flag and wing-animation values to the base living-entity state. The variant defaults to
 * yellow.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.item.WhistleItem;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class ChocoboRenderState extends LivingEntityRenderState {
    public WhistleItem.ChocoboVariant variant = WhistleItem.ChocoboVariant.YELLOW;
    public boolean mounted;
    public boolean airborne;
    public float wingAnimationSpeed;
    public float wingAnimationStrength;
}

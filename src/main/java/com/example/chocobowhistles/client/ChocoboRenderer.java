/*
 * Draws chocobos using a ChocoboModel baked from the layer the client registers, with a shadow
 * radius of 0.75. Each frame, extractRenderState copies the entity's variant, its mount state, its
 * airborne flag and its wing animation values into a ChocoboRenderState. getTextureLocation then
 * picks one of seven textures from the variant alone.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class ChocoboRenderer extends MobRenderer<ChocoboEntity, ChocoboRenderState, ChocoboModel> {
    private static final Identifier YELLOW_TEXTURE = ChocoboWhistlesMod.id("textures/entity/yellow_chocobo.png");
    private static final Identifier WHITE_TEXTURE = ChocoboWhistlesMod.id("textures/entity/white_chocobo.png");
    private static final Identifier BLACK_TEXTURE = ChocoboWhistlesMod.id("textures/entity/black_chocobo.png");
    private static final Identifier RED_TEXTURE = ChocoboWhistlesMod.id("textures/entity/red_chocobo.png");
    private static final Identifier BLUE_TEXTURE = ChocoboWhistlesMod.id("textures/entity/blue_chocobo.png");
    private static final Identifier GREEN_TEXTURE = ChocoboWhistlesMod.id("textures/entity/green_chocobo.png");
    private static final Identifier PINK_TEXTURE = ChocoboWhistlesMod.id("textures/entity/pink_chocobo.png");

    public ChocoboRenderer(EntityRendererProvider.Context context) {
        super(context, new ChocoboModel(context.bakeLayer(ChocoboWhistlesClient.CHOCOBO_MODEL_LAYER)), 0.75F);
    }

    @Override
    public ChocoboRenderState createRenderState() {
        return new ChocoboRenderState();
    }

    @Override
    public void extractRenderState(ChocoboEntity entity, ChocoboRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.variant = entity.getVariant();
        // Counts as mounted only when a controlling passenger exists, not when the chocobo carries
        // some other passenger.
        state.mounted = entity.getControllingPassenger() != null;
        state.airborne = entity.isAirborne();
        state.wingAnimationSpeed = entity.getWingAnimationSpeed();
        state.wingAnimationStrength = entity.getWingAnimationStrength();
    }

    @Override
    public Identifier getTextureLocation(ChocoboRenderState state) {
        // A switch expression over the enum with no default must be exhaustive, so adding a
        // variant without a case here causes a compile error.
        return switch (state.variant) {
            case WHITE -> WHITE_TEXTURE;
            case BLACK -> BLACK_TEXTURE;
            case RED -> RED_TEXTURE;
            case BLUE -> BLUE_TEXTURE;
            case GREEN -> GREEN_TEXTURE;
            case PINK -> PINK_TEXTURE;
            case YELLOW -> YELLOW_TEXTURE;
        };
    }
}

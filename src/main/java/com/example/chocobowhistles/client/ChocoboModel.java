/*
 * Client model of the chocobo built from plain boxes. getTexturedModelData lays out the mesh on a
 * 64 by 64 texture, and the constructor looks up the moving parts by the names given there.
 * setupAnim then poses the head, legs and wings each frame from a ChocoboRenderState.
 */
package com.example.chocobowhistles.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Plain boxes: body, neck with head, two wings and two legs.
 */
public class ChocoboModel extends EntityModel<ChocoboRenderState> {
    private final ModelPart head;
    private final ModelPart leftWing;
    private final ModelPart rightWing;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;

    /**
     * Part names here must match those in getTexturedModelData. The head is found through neck
     * because it is that part's child, so it moves with the neck.
     */
    public ChocoboModel(ModelPart root) {
        super(root);
        this.head = root.getChild("neck").getChild("head");
        this.leftWing = root.getChild("left_wing");
        this.rightWing = root.getChild("right_wing");
        this.leftLeg = root.getChild("left_leg");
        this.rightLeg = root.getChild("right_leg");
    }

    public static LayerDefinition getTexturedModelData() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-5, -5, -7, 10, 10, 14), PartPose.offset(0, 8, 0));
        PartDefinition neck = root.addOrReplaceChild("neck", CubeListBuilder.create().texOffs(0, 24).addBox(-2, -10, -2, 4, 10, 4), PartPose.offset(0, 5, -6));
        neck.addOrReplaceChild("head", CubeListBuilder.create().texOffs(16, 24).addBox(-3, -5, -6, 6, 5, 8), PartPose.offset(0, -10, 0));
        root.addOrReplaceChild("left_wing", CubeListBuilder.create().texOffs(0, 38).addBox(0, 0, -5, 1, 6, 10), PartPose.offset(5, 4, 0));
        root.addOrReplaceChild("right_wing", CubeListBuilder.create().texOffs(22, 38).addBox(-1, 0, -5, 1, 6, 10), PartPose.offset(-5, 4, 0));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(44, 0).addBox(-1, 0, -1, 2, 11, 2), PartPose.offset(2.5F, 13, 0));
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(52, 0).addBox(-1, 0, -1, 2, 11, 2), PartPose.offset(-2.5F, 13, 0));
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(ChocoboRenderState state) {
        super.setupAnim(state);
        // state.yRot is in degrees and ModelPart angles are in radians, so 90 becomes about 1.571.
        this.head.yRot = (float) Math.toRadians(state.yRot);

        // Legs tucked in flight, else swinging with the walk.
        if (state.airborne) {
            // 1.2 radians is about 69 degrees, and both legs take it at once.
            this.leftLeg.xRot = 1.2F;
            this.rightLeg.xRot = 1.2F;
        } else {
            // The cosine of the walk position gives the phase, 1.4 the largest angle, and
            // walkAnimationSpeed scales it. At speed 1 and position 0 the left leg is at 1.4 and
            // the right at -1.4; at speed 0 both stay at 0.
            float swing = (float) Math.cos(state.walkAnimationPos * 0.6662F) * 1.4F * state.walkAnimationSpeed;
            this.leftLeg.xRot = swing;
            this.rightLeg.xRot = -swing;
        }

        // Wings raised by the strength and beating at the speed; still when both are 0.
        float flap = state.wingAnimationStrength * (0.8F + 0.4F * (float) Math.sin(state.ageInTicks * state.wingAnimationSpeed * 1.5F));
        // flap lies between 0.4 and 1.2 times the strength, for example 0.8 at strength 1 with
        // speed 0, because sin(0) is 0. The two wings take opposite signs so they mirror each
        // other.
        this.leftWing.zRot = -flap;
        this.rightWing.zRot = flap;
    }
}

/*
 * Another axolotl model subclass with no additions, passing its root part straight to
 * AxolotlModel.
 */
package com.taltetro.ostrea.Models;

import net.minecraft.client.model.AxolotlModel;
import net.minecraft.client.model.geom.ModelPart;

public class MossyAxolotlModel extends AxolotlModel {
    public MossyAxolotlModel(ModelPart pRoot) {
        super(pRoot);
    }
}

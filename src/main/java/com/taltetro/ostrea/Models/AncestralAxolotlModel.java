/*
 * An axolotl model subclass adding nothing; its root part goes unchanged to the AxolotlModel
 * constructor.
 */
package com.taltetro.ostrea.Models;

import net.minecraft.client.model.AxolotlModel;
import net.minecraft.client.model.geom.ModelPart;

public class AncestralAxolotlModel extends AxolotlModel {

    public AncestralAxolotlModel(ModelPart pRoot) {
        super(pRoot);
    }
}

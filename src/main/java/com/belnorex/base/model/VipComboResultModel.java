/*
 * Holds a list of VipComboModel items; items stays null until something fills it.
 */
package com.belnorex.base.model;

import java.util.List;

public class VipComboResultModel {
    private List<VipComboModel> items;

    public List<VipComboModel> getItems() {
        return items;
    }
}

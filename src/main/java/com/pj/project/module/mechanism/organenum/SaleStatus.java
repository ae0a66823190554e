/*
 * Names the listing states of a product (pending review, on sale, off sale and forced off sale)
 * with a lookup from status string to constant.
 */
package com.pj.project.module.mechanism.organenum;

public enum SaleStatus {
    APPROVE("APPROVE","待审核"),
    UP("UP","上架"),
    DOWN("DOWN","下架"),
    FORCE_DOWN("FORCE_DOWN","强制下架");

    private String status;
    private String description;

    private SaleStatus(String status, String description) {
        this.status = status;
        this. description= description;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public static SaleStatus getDescription(String type) {
        SaleStatus[] statuss = SaleStatus.values();
        for (int i = 0; i < statuss.length; i++) {
            if (statuss[i].getStatus().equals(type)) {
                return statuss[i];
            }
        }
        // An unknown or null status returns APPROVE, the first declared state.
        return statuss[0];
    }
}

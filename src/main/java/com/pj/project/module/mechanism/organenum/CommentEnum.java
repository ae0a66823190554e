/*
 * Pairs each review state string with its label; getDescription(String) walks values() in
 * declaration order and returns the constant whose status equals the argument.
 */
package com.pj.project.module.mechanism.organenum;

public enum  CommentEnum {
    NOT_COMMENT("NOT_COMMENT","待评价"),
    COMMENTED("COMMENTED","已评价"),
    REVIEWED("REVIEWED","已追评");

    private String status;
    private String description;

    private  CommentEnum(String status, String description) {
        this.status = status;
        this. description= description;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public static  CommentEnum getDescription(String type) {
        CommentEnum[] ces = CommentEnum.values();
        for (int i = 0; i < ces.length; i++) {
            if (ces[i].getStatus().equals(type)) {
                return ces[i];
            }
        }
        // Unknown, misspelled or null input yields NOT_COMMENT, so the returned value alone does
        // not tell a bad code apart from a pending review.
        return ces[0];
    }
}

/*
 * Carries the payload for registering an institution, which fastjson maps to and from a JSON
 * object whose single key sportOrg holds every registration detail. Each field's JSONField name
 * equals its Java name, so the wire keys stay fixed by the annotations even if a field is renamed.
 */
package com.pj.project.module.mechanism.newinstitutions.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class AddInstitutionsModel extends CanCopyModel {

    @JSONField(name = "sportOrg")
    public SportOrgDTO sportOrg;

    /**
     * Flat holder for the organisation's identity, licence, legal-person, picture and address
     * data; all values are strings except the two coordinates.
     */
    public static class SportOrgDTO {
        @JSONField(name = "businessAddress")
        public String businessAddress;
        @JSONField(name = "businessLicense")
        public String businessLicense;
        @JSONField(name = "courseType")
        public String courseType;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
        @JSONField(name = "creditCode")
        public String creditCode;
        @JSONField(name = "detailedAddress")
        public String detailedAddress;
        @JSONField(name = "id")
        public String id;
        /**
         * Latitude and longitude are boxed Doubles, so a JSON body that omits them leaves null
         * here rather than 0.0.
         */
        @JSONField(name = "latitude")
        public Double latitude;
        @JSONField(name = "legalIdCard")
        public String legalIdCard;
        @JSONField(name = "legalPerson")
        public String legalPerson;
        @JSONField(name = "legalPicBack")
        public String legalPicBack;
        @JSONField(name = "legalPicFront")
        public String legalPicFront;
        @JSONField(name = "longitude")
        public Double longitude;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "orgPic")
        public String orgPic;
        @JSONField(name = "orgType")
        public String orgType;
        @JSONField(name = "qualifyPic")
        public String qualifyPic;
        @JSONField(name = "registerAddress")
        public String registerAddress;
    }
}

/*
 * Flat record of one organization, read from or written to JSON by fastjson, with each public
 * field bound to the key named in its JSONField annotation. It holds naming, pictures, coordinates
 * and address, legal-person and registration data, review status and audit stamps. Fields typed
 * Object take whatever JSON value arrives, while the String and Double fields expect those JSON
 * types.
 */
package com.pj.project.module.mechanism.fragment.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class AddInstitutionsReturnModel extends CanCopyModel {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "detail")
    public Object detail;
    @JSONField(name = "orgType")
    public String orgType;
    @JSONField(name = "orgName")
    public String orgName;
    @JSONField(name = "detailPic")
    public Object detailPic;
    @JSONField(name = "orgPic")
    public Object orgPic;
    @JSONField(name = "orgMainPic")
    public Object orgMainPic;
    @JSONField(name = "orgAlias")
    public Object orgAlias;
    /**
     * Longitude and latitude are boxed Doubles, so a missing or null key leaves them null rather
     * than 0.0, and callers must check for null before using them as coordinates.
     */
    @JSONField(name = "longitude")
    public Double longitude;
    @JSONField(name = "latitude")
    public Double latitude;
    @JSONField(name = "geoCode")
    public String geoCode;
    @JSONField(name = "detailedAddress")
    public String detailedAddress;
    @JSONField(name = "joinTime")
    public Object joinTime;
    @JSONField(name = "qualifyPic")
    public Object qualifyPic;
    @JSONField(name = "legalPerson")
    public String legalPerson;
    @JSONField(name = "legalIdCard")
    public String legalIdCard;
    @JSONField(name = "legalPhone")
    public Object legalPhone;
    @JSONField(name = "legalPicFront")
    public Object legalPicFront;
    @JSONField(name = "legalPicBack")
    public Object legalPicBack;
    @JSONField(name = "businessLicense")
    public String businessLicense;
    @JSONField(name = "registerPerson")
    public Object registerPerson;
    @JSONField(name = "registerPhone")
    public String registerPhone;
    @JSONField(name = "registerAddress")
    public String registerAddress;
    @JSONField(name = "businessAddress")
    public String businessAddress;
    @JSONField(name = "creditCode")
    public String creditCode;
    /**
     * Status and subStatus stay raw strings, and nothing here maps them to named states.
     */
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "subStatus")
    public String subStatus;
    @JSONField(name = "intro")
    public Object intro;
    @JSONField(name = "logo")
    public Object logo;
    @JSONField(name = "companyCode")
    public Object companyCode;
    @JSONField(name = "createOperator")
    public String createOperator;
    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;
    /**
     * The create and modify dates are plain strings that are never parsed, so their format is
     * whatever the JSON supplies.
     */
    @JSONField(name = "createDate")
    public String createDate;
    @JSONField(name = "modifiedDate")
    public String modifiedDate;
    @JSONField(name = "delFlag")
    public Object delFlag;
}

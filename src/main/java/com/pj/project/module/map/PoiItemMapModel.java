/*
 * Holds one point-of-interest record as public fields that fastjson fills by the key named in each
 * JSONField. Three static nested classes hold the rating and opening-time extension, the indoor
 * floor data and the coordinate pair. There are no methods, so every value is read and written
 * directly.
 */
package com.pj.project.module.map;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * Each key equals its field name, so renaming a field keeps the same key while editing a name
 * string changes which key is read.
 */
public class PoiItemMapModel extends CanCopyModel {
    @JSONField(name = "cityCode")
    public String cityCode;
    @JSONField(name = "adCode")
    public String adCode;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "cityName")
    public String cityName;
    @JSONField(name = "provinceName")
    public String provinceName;
    @JSONField(name = "provinceCode")
    public String provinceCode;
    @JSONField(name = "poiExtension")
    public PoiExtensionDTO poiExtension;
    @JSONField(name = "businessArea")
    public String businessArea;
    @JSONField(name = "indoorData")
    public IndoorDataDTO indoorData;
    @JSONField(name = "latLonPoint")
    public LatLonPointDTO latLonPoint;
    @JSONField(name = "postcode")
    public String postcode;
    @JSONField(name = "website")
    public String website;
    @JSONField(name = "shopID")
    public String shopID;
    @JSONField(name = "adName")
    public String adName;
    @JSONField(name = "poiId")
    public String poiId;
    @JSONField(name = "typeDes")
    public String typeDes;
    @JSONField(name = "parkingType")
    public String parkingType;
    /**
     * enter and exit are typed as Object, so their shape is whatever the parser builds, and
     * callers must check the runtime type.
     */
    @JSONField(name = "enter")
    public Object enter;
    @JSONField(name = "snippet")
    public String snippet;
    @JSONField(name = "tel")
    public String tel;
    /**
     * Numbers and flags use wrapper types, so a missing key leaves null rather than 0 or false,
     * and unboxing that null throws NullPointerException.
     */
    @JSONField(name = "distance")
    public Integer distance;
    @JSONField(name = "exit")
    public Object exit;
    @JSONField(name = "direction")
    public String direction;
    @JSONField(name = "indoorMap")
    public Boolean indoorMap;
    @JSONField(name = "email")
    public String email;
    @JSONField(name = "typeCode")
    public String typeCode;
    /**
     * photos and subPois have no element type, so their elements are generic parsed objects.
     */
    @JSONField(name = "photos")
    public List<?> photos;
    @JSONField(name = "subPois")
    public List<?> subPois;

    /**
     * Static, so each nested class can be created without a PoiItemMapModel instance.
     */
    public static class PoiExtensionDTO {
        @JSONField(name = "mRating")
        public String mRating;
        @JSONField(name = "opentime")
        public String opentime;
    }

    public static class IndoorDataDTO {
        @JSONField(name = "floor")
        public Integer floor;
        @JSONField(name = "poiId")
        public String poiId;
        @JSONField(name = "floorName")
        public String floorName;
    }

    public static class LatLonPointDTO {
        /**
         * latitude and longitude are separately nullable, so code building a map point must handle
         * either one being absent.
         */
        @JSONField(name = "latitude")
        public Double latitude;
        @JSONField(name = "longitude")
        public Double longitude;
    }
}

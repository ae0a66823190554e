/*
 * Holds one page of grain records as parsed by fastjson, with each JSONField name matching a JSON
 * key. The outer class carries the paging metadata and the record list, and RecordsDTO carries one
 * record. The shown screen reads only records from the outer class.
 */
package com.pj.project.module.setting.historicalDetails.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * 简述: 历史明细
 */
public class HistoricalDetailsModel extends CanCopyModel {

    /**
     * Paging metadata from the response: total, size, current and pages. None of these is read by
     * the activity, which keeps its own page counter.
     */
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "pages")
    public Integer pages;
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    @JSONField(name = "orders")
    public List<?> orders;

    /**
     * In the adapter, handleType sets the amount's sign, recordType is looked up in GrainEnum,
     * username completes the label, and modifiedDate is displayed as given. amount and orderAmount
     * are formatted to two decimals.
     */
    public static class RecordsDTO extends CanCopyModel {

        @JSONField(name = "handleType")
        public String handleType;
        @JSONField(name = "amount")
        public Double amount;
        @JSONField(name = "orderAmount")
        public Double orderAmount;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "userid")
        public String userid;
        @JSONField(name = "recordType")
        public String recordType;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "username")
        public String username;      //姓名
    }
}

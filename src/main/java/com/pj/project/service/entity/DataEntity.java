package com.pj.project.service.entity;

/**
 * 用于解析成功的Data<DataEntity>
 */
public class DataEntity {
}

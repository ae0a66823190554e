package com.selsarel.data;

import java.io.Serializable;

/**
 * 数据模型基类。Models are copied into Intent extras (and back out of them on the receiving
 * screen) by Java serialization, so every model and nested DTO extending this base can travel
 * between screens as a Serializable extra.
 */
public class CanCopyModel implements Serializable {
}

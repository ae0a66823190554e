/*
 * Empty abstract base type that bounds the item type accepted by ListBaseAdapter.
 */
package com.pj.project.module.adapter;

public abstract class Entity {
}

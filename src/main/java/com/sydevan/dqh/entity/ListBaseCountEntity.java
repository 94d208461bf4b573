/*
 * Declares an empty class with no fields or methods beyond those inherited from Object.
 */
package com.sydevan.dqh.entity;

public class ListBaseCountEntity {
}

/*
 * An empty type with no fields or methods, so an instance carries no data.
 */
package com.sydevan.dqh.entity;

public class ActivityCommentEntity
{
}

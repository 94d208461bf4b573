package com.sydevan.dqh.entity;

/**
 * 车队管理中的成员占位项
 */
public class TeamCycleEntity {
}

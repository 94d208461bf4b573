/*
 * Generic holder of two independent lists, typed K and V; each stays null until set.
 */
package com.galdevex.libs.entity;

import java.util.List;

public class BaseTypeMessage<K,V> {
 private List<K> ds;
 private List<V> ds1;

 public List<K> getDs() {
  return ds;
 }

 public void setDs(List<K> ds) {
  this.ds = ds;
 }

 public List<V> getDs1() {
  return ds1;
 }

 public void setDs1(List<V> ds1) {
  this.ds1 = ds1;
 }
}

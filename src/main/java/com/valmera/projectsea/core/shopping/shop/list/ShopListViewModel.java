/*
 * Carries the fields one shop row displays, plus the location, category and title strings that the
 * row's click handler puts into analytics events. It only stores values through getters and
 * setters, with no checks.
 */
package com.valmera.projectsea.core.shopping.shop.list;

import java.util.ArrayList;

public class ShopListViewModel {

  public int id;
  public String name;
  public String address;
  public String logoUrl;
  /**
   * Decides whether the row shows the support-K-dollar badge.
   */
  public boolean supportKDollar;
  public boolean displayNewTag;
  public String gaLocation;
  /**
   * Must be a non-null list before the row is tapped, because the click handler calls size() on
   * it; an empty list still logs one event.
   */
  public ArrayList<String> gaCategories;
  public String gaTitle;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getLogoUrl() {
    return logoUrl;
  }

  public void setLogoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public boolean isDisplayNewTag() {
    return displayNewTag;
  }

  public void setDisplayNewTag(boolean displayNewTag) {
    this.displayNewTag = displayNewTag;
  }

  public boolean isSupportKDollar() {
    return supportKDollar;
  }

  public void setSupportKDollar(boolean supportKDollar) {
    this.supportKDollar = supportKDollar;
  }

  public String getGaLocation() {
    return gaLocation;
  }

  public void setGaLocation(String gaLocation) {
    this.gaLocation = gaLocation;
  }

  public ArrayList<String> getGaCategories() {
    return gaCategories;
  }

  public void setGaCategories(ArrayList<String> gaCategories) {
    this.gaCategories = gaCategories;
  }

  public String getGaTitle() {
    return gaTitle;
  }

  public void setGaTitle(String gaTitle) {
    this.gaTitle = gaTitle;
  }
}

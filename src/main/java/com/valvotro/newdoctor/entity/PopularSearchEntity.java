/*
 * Holds one entry of three fields, a type code, a name and an order number, with plain accessors;
 * nothing here sorts or validates, so SearchOrder has effect only where other code compares it.
 */
package com.valvotro.newdoctor.entity;

public class PopularSearchEntity {
    /**
     * SearchType : 0
     * SearchName : 专家
     * SearchOrder : 4
     */

    private int SearchType;
    private String SearchName;
    private int SearchOrder;

    public int getSearchType() {
        return SearchType;
    }

    public void setSearchType(int SearchType) {
        this.SearchType = SearchType;
    }

    public String getSearchName() {
        return SearchName;
    }

    public void setSearchName(String SearchName) {
        this.SearchName = SearchName;
    }

    public int getSearchOrder() {
        return SearchOrder;
    }

    public void setSearchOrder(int SearchOrder) {
        this.SearchOrder = SearchOrder;
    }
}

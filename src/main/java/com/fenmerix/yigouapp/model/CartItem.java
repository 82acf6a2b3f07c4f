/*
 * Describes one cart entry and also keeps a single static list for the cart's items, which every
 * caller in the process shares.
 */
package com.fenmerix.yigouapp.model;

import java.util.ArrayList;
import java.util.List;

public class CartItem {
    // 购物车中的商品
    private static List cartItems = new ArrayList();
    /**
     * These fields are package-private and have no setters, so goodsId, count and price can only
     * be assigned by code in the same package.
     */
    String goodsId;
    String count;// 数量，动态商品为dynamic_goods
    String price;

    /**
     * Returns the static list itself rather than a copy, so additions and removals by any caller
     * are seen by all callers.
     */
    public static List getCartItems() {
        return cartItems;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }
    public void setQuantity(int quantity){
        this.quantity = quantity;
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    String name;
   /**
    * quantity is an int that defaults to 0 and is separate from the String count field; neither
    * one updates the other.
    */
   int quantity;
    String unit;

}

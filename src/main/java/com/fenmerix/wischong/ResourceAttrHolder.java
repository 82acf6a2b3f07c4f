/*
 * Empty final class with only a public no-argument constructor and no other members.
 */
package com.fenmerix.wischong;

public final class ResourceAttrHolder {

    public ResourceAttrHolder() {
    }
}

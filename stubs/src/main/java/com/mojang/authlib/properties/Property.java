// Stand-in for Mojang authlib: plain state.
package com.mojang.authlib.properties;

public class Property {
    private final String name, value, signature;

    public Property(String name, String value, String signature) {
        this.name = name;
        this.value = value;
        this.signature = signature;
    }

}

// Compile-time stand-in, left out of the jar: the client's own gson is used.
package com.google.gson;

public class Gson {
    public String toJson(Object src) {
        return null;
    }
}

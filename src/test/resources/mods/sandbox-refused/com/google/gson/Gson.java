/*
 * Empty class declared as com.google.gson.Gson, the library's package and name.
 */
package com.google.gson;

public class Gson {
}

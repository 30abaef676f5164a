/*
 * Pairs a realm name with an integer id.
 */
package ru.oblavan.core.realm;

import lombok.Getter;

@Getter
public class RealmId {
    private String realmName;
    private int id;
}

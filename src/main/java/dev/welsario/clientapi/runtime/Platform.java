/*
 * Lombok @Value turns these three OS strings into final fields with getters.
 */
package dev.welsario.clientapi.runtime;

import lombok.Value;

@Value
public class Platform {
    String osName;
    String osVersion;
    String osArch;
}

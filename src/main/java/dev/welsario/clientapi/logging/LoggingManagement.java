/*
 * Adds and removes Log4j appenders.
 */
package dev.welsario.clientapi.logging;

import org.apache.logging.log4j.core.Appender;

public interface LoggingManagement {
    void addAppender(Appender appender);

    void removeAppender(Appender appender);
}

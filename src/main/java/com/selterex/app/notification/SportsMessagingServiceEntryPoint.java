/*
 * Empty marker type to which the messaging service casts its generated component before injection.
 */
package com.selterex.app.notification;

public interface SportsMessagingServiceEntryPoint {
}

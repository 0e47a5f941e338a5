/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.driver.towr.event;

public class GoHomePageEvent {
}

/*
 * Declares no fields or methods, so every instance carries no state.
 */
package com.briralor.module_driver.bean;

public class CommonBean {
}

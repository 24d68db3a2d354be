/*
 * Declares an empty class with no fields, no methods and no Serializable interface.
 */
package com.pridavio.module_carrier.bean;

public class CommonBean {
}

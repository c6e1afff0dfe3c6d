/*
 * Empty class with no members; nothing in the code here reads or constructs it.
 */
package com.app.wlanpass;

public class DataBindingTriggerClass {
}

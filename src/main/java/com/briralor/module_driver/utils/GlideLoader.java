package com.briralor.module_driver.utils;

public class GlideLoader {
}

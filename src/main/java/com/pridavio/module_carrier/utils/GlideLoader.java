package com.pridavio.module_carrier.utils;

public class GlideLoader {
}

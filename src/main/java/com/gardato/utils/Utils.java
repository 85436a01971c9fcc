package com.gardato.utils;

public class Utils {
}

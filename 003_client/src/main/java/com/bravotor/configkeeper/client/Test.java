/*
 * Declares an empty public class with no fields or methods.
 */
package com.bravotor.configkeeper.client;

public class Test {
}

/*
 * Declares an empty class: no fields, methods or behaviour.
 */
package com.tornetec.qcwe.bean;

public class TestData {
}

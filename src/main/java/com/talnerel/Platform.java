/*
 * Declares Platform as a BasePlatform subclass with no members of its own.
 */
package com.talnerel;

public class Platform extends BasePlatform {

}

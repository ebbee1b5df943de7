/*
 * Declares an empty file message type with no fields or methods.
 */
package org.ar.rtm.jni;

public class IFileMessage{
}

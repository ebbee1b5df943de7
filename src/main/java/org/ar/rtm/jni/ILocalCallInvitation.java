/*
 * Declares an empty local call invitation type with no members.
 */
package org.ar.rtm.jni;

public class ILocalCallInvitation{
}

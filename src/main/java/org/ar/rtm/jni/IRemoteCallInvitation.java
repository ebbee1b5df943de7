/*
 * Declares an empty remote call invitation type without any members.
 */
package org.ar.rtm.jni;

public class IRemoteCallInvitation {
}

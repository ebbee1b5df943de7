/*
 * Extends IMessage for image messages and keeps its own copy of the native address alongside the
 * one held by the parent.
 */
package org.ar.rtm.jni;

public class IImageMessage extends IMessage {
  private transient long swigCPtr;

  protected IImageMessage(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IImageMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the garbage collector finalizes the object, so both copies of the address are
   * cleared.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership here without throwing, so the parent's delete that follows never reaches its
   * exception and only zeroes its own address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setSize(long size)
  {

  }

  public long getSize()
  {
    return 1L;
  }

  public void setWidth(int width)
  {

  }

  public int getWidth(){
    return 1;
  }

  public void setHeight(int height)
  {

  }

  public int getHeight(){
    return 1;
  }

  public String getMediaId()
  {
    return "";
  }

  public void setThumbnail(byte[] thumbnail, long length)
  {

  }

  public byte[] getThumbnailData()
  {
    return null;
  }

  public long getThumbnailLength()
  {
    return 1L;
  }

  public void setFileName(String fileName)
  {

  }

  public String getFileName()
  {
    return "";
  }

  public void setThumbnailWidth(int width)
  {

  }

  public int getThumbnailWidth()
  {
    return 1;
  }

  public void setThumbnailHeight(int height)
  {

  }

  public int getThumbnailHeight()
  {
    return 1;
  }
}

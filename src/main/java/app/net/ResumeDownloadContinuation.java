/*
 * Holds state for MultiRoleHelper.resumeWithDownload between entries, including the request,
 * d8.a_2 resource, block and CaptureSession; q puts the resumed value in result, not value, sets
 * label's high bit and calls resumeWithDownload with two nulls and this object.
 */
package app.net;

import t5.i_2;

public final class ResumeDownloadContinuation extends a7.c_2 {

  public final i_2 service;

  public Object value;

  public DownloadRequest request;

  public kotlinx.coroutines.sync.Mutex resource;

  public j7.e_2 block;

  public Object result;

  public CaptureSession session;

  public int stepA;

  public int stepB;

  public int label;

  public ResumeDownloadContinuation(i_2 service, a7.c_2 completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.service.resumeWithDownload(null, null, this);
  }
}

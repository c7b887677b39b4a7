// Stand-in for Play services SafetyNet (not served by any registry here): there is no attestation
// service on this host, so attest fails plainly.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {
  public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
    return Tasks.forException(new IllegalStateException("No SafetyNet attestation service is available"));
  }
}

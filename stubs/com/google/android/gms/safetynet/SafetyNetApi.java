// Stand-in for Play services SafetyNet (not served by any registry here): the attestation result.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
  class AttestationResponse {
    private final String jwsResult;

    public AttestationResponse(String jwsResult) {
      this.jwsResult = jwsResult;
    }

    public String getJwsResult() {
      return jwsResult;
    }
  }
}

/*
 * Pairs a ticket_id string with a token string through plain accessors with no validation, so
 * either one may be null.
 */
package com.lansarix.lord.bean.response;

public class VerifyTokenResponse {
  private String ticket_id;

  private String token;

  public String getTicket_id() {
    return ticket_id;
  }

  public String getToken() {
    return token;
  }

  public void setTicket_id(String ticket_id) {
    this.ticket_id = ticket_id;
  }

  public void setToken(String token) {
    this.token = token;
  }
}

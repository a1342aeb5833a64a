package brivovio.util.codec;

/**
 * Encodes and/or decodes parameters in URLs.
 * 
 */
public interface UrlParameterCodec {
  /**
   * Encodes s
   * 
   * @param s
   *          the value to encode
   * @param urlEncode
   *          whether to url encode the encoded value afterwards
   * @return the encoded value
   */
  public String encode(String s, boolean urlEncode) throws ParameterCodecException;

  /**
   * Decodes s
   * 
   * @param s
   *          the value to decode
   * @param urlDecode
   *          whether to url decode the value first
   * @return the decoded value
   */
  public String decode(String s, boolean urlDecode) throws ParameterCodecException;
}

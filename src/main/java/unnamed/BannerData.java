/*
 * Mutable holder for one banner's display data: rank, link, tag, code, text, label, title, image
 * URL and an enabled flag. Its fields are public and are also written through setters, while
 * getters exist only for rank, url, image URL, title, text and enabled.
 */
package unnamed;

public class BannerData {
  public int rank;
  public String url;
  public String tag;
  public String code;
  public String text;
  public String label;
  public String title;
  public String imageUrl;
  /**
   * Stays false until setEnabled is called.
   */
  public boolean enabled;

  public int getRank() {
    return rank;
  }

  public String getUrl() {
    return url;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getTitle() {
    return title;
  }

  public String getText() {
    return text;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public void setRank(int rank) {
    this.rank = rank;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setCode(String code) {
    this.code = code;
  }
}

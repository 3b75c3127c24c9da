/*
 * Renders a list of FAQ entries as a self-contained accordion HTML page. getFormattedFaqHtmlStr
 * nests buildFaqList's items inside buildFaqContainer. It then passes that markup, together with
 * the CSS from buildFaqStyles and an inline click script, to HtmlTemplateBuilder. The CSS hides
 * each answer until its item carries the "active" class, and the script toggles that class. The
 * class names faq-item, faq-q, faq-a and item-status therefore tie the markup, styles and script
 * together.
 */
package nwd.kdp.shared

import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.utils.kdpHtmlConfigStore

import nwd.kdp.shared.network.response.kdp.KDPFormattedFaq

/**
 * Title and description are inserted as-is, so any HTML markup in them is rendered as markup.
 */
fun buildFaqItem(title: String, desc: String): String {
    return """
    <div class="faq-item">
            <div class="faq-q clickable">
              <div class="faq-title">
                $title
              </div>
              <span class="item-status default-bg-image"></span>
            </div>
            <div class="faq-a style_1_body_1">
              $desc
            </div>
        </div>
        """
}

fun buildFaqList(faqs: List<KDPFormattedFaq>): String {
    var faqItems = StringBuilder()
    faqs.map {
        // Entries with a null or blank question or answer are skipped. An empty list gives an
        // empty string, which leaves an empty container on the page.
        if (!it.question.isNullOrBlank() && !it.answer.isNullOrBlank()) {
            faqItems.append(buildFaqItem(title = it.question, desc = it.answer))
        }
    }
    return faqItems.toString()
}

fun buildFaqContainer(faqs: List<KDPFormattedFaq>): String {
    return """
    <div class="container">
      <div id="faq-list">
        <div class="faq-item-container">
          ${buildFaqList(faqs)}
        </div>
      </div>
    </div>
    """
}

/**
 * Both arrow arguments must be raw base64 PNG data, because the template adds the data: prefix
 * itself. The icon shows the down arrow until "active-item" adds the up arrow.
 */
fun buildFaqStyles(
    arrowUpBase64: String,
    arrowDownBase64: String
): String {
    return """
  
      #faq-list {
        padding-bottom: 32px;
      }
      .faq-item {
        border-bottom: 1px solid rgba(51, 48, 44, 0.1);
        padding: 20px;
      }
      .faq-q {
        hyphens: manual;
        font-weight: 800;
        display: flex;
        position: relative;
        justify-content: space-between;
        align-items: flex-start;
        word-wrap: break-word;
      }
      .faq-a {
        hyphens: manual;
        display: flex;
        margin-top: 8px;
        word-wrap: break-word;
      }
      .faq-title {
        padding-right: 8px;
        pointer-events: none;
      }
      .faq-item .faq-a {
        display: none;
      }
      .faq-item.active .faq-a {
        display: block;
      }
      .default-bg-image {
        background-image: url('data:image/png;base64,$arrowDownBase64');
        background-repeat: no-repeat;
        background-size: cover;
        width: 16px;
        height: 16px;
        flex-shrink: 0;
        pointer-events: none;
      }
      .active-item {
        background-image: url('data:image/png;base64,$arrowUpBase64');
      }
      .clickable {
        cursor: none;
      }
"""
}

fun getFormattedFaqHtmlStr(
    arrowUpBase64: String,
    arrowDownBase64: String,
    faqs: List<KDPFormattedFaq>
): String {
    // copy leaves the shared regular font config untouched and overrides only size, colour and
    // line height for this page.
    val fontConfig = kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
        fontSize = "16",
        fontColor = "#33302C",
        fontLineHeight = "22px",
    )

    // Because the title and icon have pointer-events none, clicks land on the .faq-q element
    // itself. Its parentElement is therefore the .faq-item, and "active" and "active-item" are
    // toggled together.
    val js = """
    <script>
    const faqs = document.getElementsByClassName('faq-q');
    for (let i = 0, len = faqs.length; i < len; i++) {
      faqs[i].onclick = function (e) {
        if (e.target.parentElement.classList.contains('active')) {
          e.target.parentElement.classList.remove('active');
          e.target.parentElement
            .getElementsByClassName('item-status')[0]
            .classList.remove('active-item');
        } else {
          e.target.parentElement.classList.add('active');
          e.target.parentElement
            .getElementsByClassName('item-status')[0]
            .classList.add('active-item');
        }
      };
    }
  </script>
  """

    return HtmlTemplateBuilder.formattedHtmlString(
        html = buildFaqContainer(faqs),
        normalFontConfig = fontConfig,
        extraStyle = buildFaqStyles(arrowUpBase64, arrowDownBase64),
        script = js,
    )
}

/*
 * Draws the placeholder for an empty K Dollar transaction history: an icon, a heading and a
 * message stacked in a horizontally centred column inside a padded box. Both texts are looked up
 * through rememberAppString keys and use fixed colour resources.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valmera.projectsea.base.compose.OneAppIcon
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.base.utils.toTextStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.R

@Composable
@Preview
fun KDollarTransactionListEmptyView(
    modifier: Modifier = Modifier,
    paddingTop: Dp = 136.dp,
) {
    // paddingTop pads both the top and the bottom, so the default 136dp adds 272dp of height in
    // total. @Preview renders the view with that default.
    Box(
        modifier = modifier.padding(vertical = paddingTop),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // size comes before padding, so the 14dp inset sits inside the 86dp square and leaves
            // 58dp for the image, provided OneAppIcon applies this modifier to what it draws.
            OneAppIcon(
                imageKey = "K11oneapp_k11_result_empty",
                modifier = Modifier
                    .size(86.dp)
                    .padding(14.dp),
            )
            Spacer(modifier = Modifier.height(4.dp))
            // A fixed contentDescription gives tools that read the semantics tree a stable string
            // to find this heading by.
            Text(
                text = rememberAppString("v5_k_dollar_history_no_txns_tilte"),
                style = Style1.heading2.toTextStyle(),
                modifier = Modifier.semantics { contentDescription = "text_kdpMemberKdHistory_placeHolder" },
                color = colorResource(id = R.color.common_neutral_6),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Capped at 288dp wide, a long message wraps onto several lines, and TextAlign.Center
            // centres each line under the heading.
            Text(
                text = rememberAppString("v5_k_dollar_history_no_txns_msg"),
                style = Style1.body2.toTextStyle(),
                modifier = Modifier.widthIn(max = 288.dp),
                color = colorResource(id = R.color.common_neutral_4),
                textAlign = TextAlign.Center
            )
        }
    }
}

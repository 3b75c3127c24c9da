/*
 * Renders a centred header with a K-dollar balance on an icon row and, below it, a smaller line
 * with the K-point balance followed by a suffix from KDollarSectionUiDataProvider. Both figures
 * are read from the given KPointBalance and formatted with convertToCurrencyString. The two Text
 * elements are remembered separately, so each is formatted again only when its own inputs change.
 * A preview composes the section with fixed sample values.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.compose.OneAppIcon
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.toTextStyle
import com.valmera.projectsea.membership.kdp.model.KPointBalance

import java.math.BigDecimal

@Composable
fun KDollarSection(kPointBalance: KPointBalance, uiDataProvider: KDollarSectionUiDataProvider) {
    // The box spans the full width and centres the column, with more space below the header than
    // above it.
    Box(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 32.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon, a 4dp gap and the balance text share one line, centred vertically.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                OneAppIcon(
                    modifier = Modifier.size(24.dp),
                    imageKey = "K11oneapp_gen_kdollar_medium_style2"
                )
                Spacer(Modifier.width(4.dp))
                // Remembered against the K-dollar balance, so a new balance passed in is
                // formatted again.
                Text(
                    text = remember(kPointBalance.activeKDollar) {
                        // toPlainString writes the BigDecimal without an exponent, for example
                        // "1000" rather than "1E+3", before currency formatting. A null balance
                        // falls through to orEmpty and shows an empty string.
                        kPointBalance.activeKDollar?.toPlainString()
                            ?.let { it.convertToCurrencyString() }.orEmpty()
                    },
                    color = colorResource(id = R.color.common_neutral_6),
                    style = Style1.heading1.toTextStyle(),
                    modifier = Modifier.semantics {
                        // The description is this fixed string, whatever balance is shown.
                        contentDescription = "text_kdpMemberKdHistory_kdBalance"
                    }
                )
            }
            // If activeKPoint is null, the line below still starts with the joining space, giving
            // " " followed by the suffix.
            Spacer(Modifier.height(4.dp))
            // The point figure and headerPointSuffix are joined with one space, and remember keeps
            // the result until the point balance or the suffix changes.
            Text(
                text = remember(kPointBalance.activeKPoint, uiDataProvider.headerPointSuffix) {
                    "${kPointBalance.activeKPoint?.let {
                        it.convertToCurrencyString()
                    } ?: ""} ${uiDataProvider.headerPointSuffix}"
                },
                color = colorResource(id = R.color.common_neutral_4),
                style = Style1.body2.toTextStyle(),
                modifier = Modifier.semantics {
                    // This is also a fixed string, unrelated to the point value shown.
                    contentDescription = "text_kdpMemberKdHistory_kdp"
                }
            )
        }
    }
}

@Preview
@Composable
private fun KDollarSectionPreview() {
    // Sample balances and a preview provider let the layout be viewed without live data.
    KDollarSection(
        KPointBalance(5749750, BigDecimal("22999")),
        PreviewKDollarSectionUiDataProvider()
    )
}

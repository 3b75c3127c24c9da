/*
 * Renders one row of a transaction history list: a merchant logo on the left, a column of text
 * details in the middle, and the signed K dollar and point amounts on the right. Labels,
 * formatters and tag styling come from the passed KDollarTransactionListItemUiDataProvider.
 * Derived text is wrapped in remember keyed on the transaction, so it is only recomputed when the
 * row receives a different KDPTransaction. Optional parts (spending amount, reference id, promo
 * tag, on-hold link) appear only when their transaction fields are present. Tapping the on-hold
 * link is reported upward through onNavigationEffect, and under LocalInspectionMode (previews)
 * fixed literals and a red logo stand in for real data.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.compose.OneAppIcon
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalDecimalPoint
import com.valmera.projectsea.base.utils.loadAssetImageToDrawable
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.toSafeFormat
import com.valmera.projectsea.base.utils.toTextStyle
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.kdp.kdollarhistory.navigation.HistoryViewContract
import com.valmera.projectsea.membership.kdp.model.KDPTransaction
import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Draws one transaction row and reports the on-hold tap as a navigation effect. The caller owns
 * navigation; this composable only builds the effect from the transaction it was given.
 */
@Composable
internal fun KDollarTransactionListItem(
    transaction: KDPTransaction,
    kDollarTransactionListItemUiDataProvider: KDollarTransactionListItemUiDataProvider,
    onNavigationEffect: (HistoryViewContract.Effect.Navigation) -> Unit
) {
    // The outer Box spans the full width and centres the row. The row is capped at 700dp, so on
    // wide screens the content sits in the middle while the divider drawn by the second child
    // still spans the whole width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { contentDescription = "view_kdpMemberKdHistory_historyItem" },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 20.dp)
                .widthIn(max = 700.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // MerchantLogo
            KDollarHistoryMerchantLogo(
                merchantLogo = transaction.merchantLogo,
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.common_black_10),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .semantics { contentDescription = "view_kdpMemberKdHistory_brand" }
            )
            // The middle column takes weight 1f, so it absorbs all width left after the fixed 56dp
            // logo and the right-hand amount column.
            Spacer(Modifier.width(12.dp))

            // Title Section
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // Shows the transaction type. A null type gives an empty text rather than hiding
                // the Text, so the row keeps its layout.
                Text(
                    modifier = Modifier.semantics {
                        contentDescription = "text_kdpMemberKdHistory_activityTitle"
                    },
                    text = if (LocalInspectionMode.current) {
                        "type"
                    } else {
                        // remember is keyed on the transaction, so this text is computed again
                        // when this slot is given another transaction.
                        remember(transaction) {
                            transaction.type?.getContent() ?: ""
                        }
                    },
                    color = colorResource(R.color.kdp_gold_2),
                    style = Style2.subHeading.toTextStyle(),
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    modifier = Modifier.semantics {
                        contentDescription = "text_kdpMemberKdHistory_txnDesc"
                    },
                    text = if (LocalInspectionMode.current) {
                        "description"
                    } else {
                        // Same pattern as the type text: a null description renders as an empty
                        // string.
                        remember(transaction) { transaction.description?.getContent() ?: "" }
                    },
                    color = colorResource(R.color.common_neutral_6),
                    style = Style1.body1Emphasis.toTextStyle()
                )
                // The spending line is composed only when spendingAmount is non-null. Its 4dp
                // spacer sits inside the let block, so no gap is left when the line is missing.
                transaction.spendingAmount?.let { spendAmount ->
                    Spacer(Modifier.height(4.dp))
                    Row(
                        Modifier.height(20.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = remember(transaction) {
                                // The amount is turned into a currency string, with null becoming
                                // "", then placed into the provider's format through toSafeFormat.
                                // If that returns null the line is empty. Because the key is only
                                // the transaction, a new format from the provider is not picked up
                                // until the transaction changes.
                                kDollarTransactionListItemUiDataProvider.spendingAmountFormat
                                    .toSafeFormat(spendAmount.convertToCurrencyStringWithOptionalDecimalPoint().orEmpty()) ?: ""
                            },
                            color = colorResource(R.color.common_neutral_6),
                            style = Style1.body2.toTextStyle(),
                        )
                        // An icon for instantEarnTypeImageKey follows the amount only when the key
                        // is set. fillMaxHeight makes it as tall as the 20dp row.
                        transaction.instantEarnTypeImageKey?.let { instantEarnType ->
                            OneAppIcon(
                                Modifier
                                    .fillMaxHeight()
                                    .padding(start = 4.dp),
                                instantEarnType
                            )
                        }
                    }

                }

                val topUpSerialNumber = remember(transaction) { transaction.topUpSerialNumber }
                // The reference id format is read on every composition, whether or not this
                // transaction has a serial number.
                val refIdFormat = rememberAppString("v5_k_dollar_history_ref_id")
                if (topUpSerialNumber != null) {
                    Spacer(Modifier.height(4.dp))
                    // The serial number is placed into refIdFormat through String.format. The
                    // result is remembered per transaction only, so a change in refIdFormat alone
                    // does not refresh it.
                    Text(
                        text = remember(transaction) {
                            // Falls back to an empty text if the format string does not fit
                            runCatching { String.format(refIdFormat, topUpSerialNumber) }.getOrNull() ?: ""
                        },
                        style = Style1.body2.toTextStyle(),
                        color = colorResource(R.color.common_neutral_6),
                        modifier = Modifier.semantics {
                            contentDescription = "text_kdpMemberKdHistory_refId"
                        }
                    )
                }

                // The tag text and its colours are looked up separately from the provider. Both
                // lookups are skipped, giving null, when the transaction has no tag.
                val promoTagString = remember(transaction) {
                    transaction.tag?.let { tag ->
                        kDollarTransactionListItemUiDataProvider.getTagString(tag)
                    }
                }
                val colorObject = remember(transaction) {
                    transaction.tag?.let { tag ->
                        kDollarTransactionListItemUiDataProvider.getTagColorObject(tag)
                    }
                }
                // The promo chip needs both a non-empty tag string and a colour object. A tag the
                // provider returns text for but no colours for shows nothing.
                if (!promoTagString.isNullOrEmpty() && colorObject != null) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        modifier = Modifier
                            .background(
                                color = Color(colorObject.background),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .semantics {
                                contentDescription = "text_kdpMemberKdHistory_promoTag"
                            },
                        text = promoTagString ?: "",
                        color = Color(colorObject.textColor),
                        style = Style1.iconText2.toTextStyle(),
                    )
                }

                Spacer(Modifier.height(4.dp))
                Text(
                    modifier = Modifier.semantics {
                        contentDescription = "text_kdpMemberKdHistory_activityDateTime"
                    },
                    text = remember(transaction) {
                        // The date and time are both formatted from the same transactionAt, using
                        // the provider's two formatters. They are joined with a bullet, for
                        // example a date and time formatted as "01/01/2000" and "01:01" become
                        // "01/01/2000 • 01:01".
                        val date = kDollarTransactionListItemUiDataProvider.dateFormatter?.let { formatter ->
                            transaction.transactionAt?.format(formatter)
                        }
                        val time = kDollarTransactionListItemUiDataProvider.timeFormatter?.let { formatter ->
                            transaction.transactionAt?.format(formatter)
                        }
                        "$date • $time"
                    },
                    color = colorResource(R.color.common_neutral_4),
                    style = Style1.iconText2.toTextStyle(),
                )
            }
            // The amount column has no weight, so it keeps its natural width and the title column
            // gives way to it.
            Spacer(Modifier.width(12.dp))

            // K Dollar and Point Display Section
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.End
            ) {
                Row(
                    modifier = Modifier.height(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = remember(transaction) {
                            // The sign comes from signum, while the number below uses the absolute
                            // value. A delta of -50 shows "-" then "50", 1000 shows "+" then
                            // "1000", and zero or null shows no sign.
                            when (transaction.kDollarDelta?.signum()) {
                                1 -> "+"
                                -1 -> "-"
                                else -> ""
                            }
                        },
                        color = colorResource(R.color.kdp_gold_3),
                        style = Style1.heading3.toTextStyle(),
                    )
                    Spacer(Modifier.width(2.dp))
                    // The K dollar icon sits between the sign and the number, so the sign is a
                    // separate Text rather than part of the amount string.
                    OneAppIcon(
                        Modifier
                            .size(16.dp),
                        "K11oneapp_gen_kdollar_small_style3"
                    )
                    Spacer(Modifier.width(2.dp))
                    Text(
                        modifier = Modifier.semantics {
                            contentDescription = "text_kdpMemberKdHistory_kdAmount"
                        },
                        text = remember(transaction) {
                            // toPlainString avoids scientific notation, so a BigDecimal stored as
                            // 1E+3 is shown as "1000". A null delta gives an empty string.
                            transaction.kDollarDelta?.abs()?.toPlainString() ?: ""
                        },
                        color = colorResource(R.color.kdp_gold_3),
                        style = Style1.heading3.toTextStyle(),
                        textAlign = TextAlign.Center
                    )
                }
                // Shows the point delta as a currency string, followed by a space and the
                // provider's pointTrailingString.
                Text(
                    modifier = Modifier.semantics {
                        contentDescription = "text_kdpMemberKdHistory_kdp"
                    },
                    text = remember(transaction) {
                        "${transaction.pointDelta?.convertToCurrencyString()} ${kDollarTransactionListItemUiDataProvider.pointTrailingString}"
                    },
                    color = colorResource(R.color.common_neutral_4),
                    style = Style1.extraSmallText.toTextStyle(),
                )

                // On-Hold Indicator
                if (transaction.onHoldType != null) {
                    // The on-hold link is shown only when onHoldType is set. indication = null
                    // makes the tap give no ripple or other press feedback.
                    Row(
                        modifier = Modifier.clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null
                        ) {
                            // The whole transaction is passed in ToOnHoldInfo, so the receiver
                            // gets every field of this row, not just the on-hold type.
                            onNavigationEffect(
                                HistoryViewContract.Effect.Navigation.ToOnHoldInfo(
                                    transaction
                                )
                            )
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.semantics {
                                contentDescription = "text_kdpMemberKdHistory_onHold"
                            },
                            text = rememberAppString("v5_k_dollar_history_on_hold_label"),
                            color = colorResource(R.color.kdp_gold_2),
                            style = Style1.iconText.toTextStyle(),
                        )
                        OneAppIcon(
                            Modifier
                                .semantics {
                                    contentDescription = "button_kdpMemberKdHistory_onHoldInfo"
                                }
                                .size(12.dp),
                            "K11oneapp_kdp_info_lightgold_xsmall"
                        )
                    }
                }
            }
        }
        // A 1dp divider is aligned to the bottom of the outer Box. It is drawn over the row's 20dp
        // bottom padding rather than adding height.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(colorResource(R.color.common_black_5))
                .height(1.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Preview of a populated row. Under inspection mode the type, description and logo are replaced
 * with fixed values, so those constructor arguments do not show up on screen.
 */
@Preview
@Composable
internal fun KDollarTransactionListItemPreview() {
    // The constructor arguments are positional and follow KDPTransaction's declared parameter
    // order. Reordering that declaration would silently change what this preview passes.
    KDollarTransactionListItem(
        transaction = KDPTransaction(
            LocalDateTime.of(2000, 1, 1, 1, 1),
            KDPTransaction.MultiLanguage(
                "description",
                "description",
                "description"
            ),
            KDPTransaction.MultiLanguage("type", "type", "type"),
            "merchantLogo",
            "10000",
            2.0,
            KDPTransaction.PointSourceTypeValue.AddPointAsCashReturn,
            BigDecimal.valueOf(1000L),
            null,
            null,
            "12345",
            "imageKeyPreview"
        ),
        kDollarTransactionListItemUiDataProvider = PreviewDollarTransactionListItemUiDataProvider(),
        onNavigationEffect = {}
    )
}

/**
 * Loads the merchant logo asynchronously with Coil and uses the same placeholder asset for the
 * loading, error and missing-data states.
 */
@Composable
private fun KDollarHistoryMerchantLogo(
    merchantLogo: String?,
    modifier: Modifier = Modifier
) {
    // Previews cannot run the asset loader or Coil, so a solid red painter marks the logo area
    // instead.
    if (LocalInspectionMode.current) {
        Image(
            modifier = modifier,
            painter = ColorPainter(Color.Red),
            contentDescription = ""
        )
    } else {
        val context = LocalContext.current
        // The placeholder asset is loaded once and kept for as long as this composable stays in
        // the composition, because remember has no keys.
        val placeholderDrawable = remember {
            loadAssetImageToDrawable(
                AssetFile.Image("K11oneapp_kdp_placeholder_list_square")
            )
        }
        // The request is keyed on merchantLogo, context and the placeholder, so a new logo builds
        // a new request.
        val request = remember(merchantLogo, context, placeholderDrawable) {
            // A blank or null logo string is turned into null data. With null data Coil shows the
            // fallback drawable, which here is the same placeholder.
            ImageRequest.Builder(context)
                .data(
                    merchantLogo?.let {
                        if (it.isBlank() ) null else it
                    }
                )
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .fallback(placeholderDrawable)
                .build()
        }
        // The empty contentDescription marks the logo as decorative, and the modifier passed in
        // carries the size, clip, border and semantics from the caller.
        Image(
            modifier = modifier,
            painter = rememberAsyncImagePainter(request),
            contentDescription = ""
        )
    }
}

// Play Billing builder code that R8 inlined into BillingPurchaseClickListener.onClick (lines 70-121 of
// the first commit): BillingFlowParams.ProductDetailsParams.Builder (Cb kind 20: p productDetails,
// q offerToken) with setProductDetails copying the one-time offer token and build() with its own
// null checks (j1.c_2), the shaded Guava ImmutableList.of (x4.k_2 / x4.x_2), and BillingFlowParams.Builder
// (CF kind 8, its SubscriptionUpdateParams default g0_2) / build (D1.s_2). The build calls the library's
// public builders instead. First-commit text, verbatim; kept for reference, not compiled.
import com.google.android.gms.internal.ads.CF;
import com.google.android.gms.internal.ads.Cb;
import j1.c_2;
import x4.k_2;
import x4.x_2;
import D1.s_2;

                        x_2 productList;
                        // offerToken is the proProductId set when a plan was picked. It is
                        // assigned after the token copied from productDetails.a(), so the chosen
                        // offer wins.
                        if (offerToken != null) {
                            // A new builder is made in each branch, so no token from an earlier
                            // click carries over.
                            Cb paramsBuilder = new Cb(20);
                            paramsBuilder.p = productDetails;
                            // A token is copied only when both a() and its b are non-null.
                            // Otherwise q is not touched here.
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String token = productDetails.a().b;
                                if (token != null) {
                                    paramsBuilder.q = token;
                                }
                            }
                            paramsBuilder.q = offerToken;
                            // In this branch q was just set from offerToken, so the subscription
                            // offer-token check used in the else branch is not needed.
                            if ((h) paramsBuilder.p == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            c_2 productParams = new c_2(paramsBuilder);
                            int listMarker = k_2.p;
                            productList = new x_2(productParams);
                        } else {
                            // Without offerToken, only the token copied from productDetails.a() is
                            // used. If that is null while details.h is set, the check below throws
                            // and the catch turns it into a toast.
                            Cb paramsBuilder = new Cb(20);
                            paramsBuilder.p = productDetails;
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String token = productDetails.a().b;
                                if (token != null) {
                                    paramsBuilder.q = token;
                                }
                            }
                            h details = (h) paramsBuilder.p;
                            if (details == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            // Details whose h is null pass this check even when no token was
                            // copied, so q can stay null in the built params.
                            if (details.h != null && (String) paramsBuilder.q == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            c_2 productParams = new c_2(paramsBuilder);
                            int listMarker = k_2.p;
                            productList = new x_2(productParams);
                        }
                        CF flowBuilder = new CF(8);
                        com.google.android.gms.internal.ads.g0_2 updateBuilder = new com.google.android.gms.internal.ads.g0_2(6);
                        updateBuilder.p = true;
                        flowBuilder.q = updateBuilder;
                        // Both branches produce a list holding exactly one product params entry.
                        flowBuilder.p = new ArrayList<>(productList);
                        s_2 flowParams = flowBuilder.l();

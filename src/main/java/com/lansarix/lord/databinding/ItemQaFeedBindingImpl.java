/*
 * Fills a question-and-answer feed item layout from a NewFeedBean and an expanded flag. It sets
 * the user and AI avatars and nicknames, the tag, address, time, content and GPT-answer
 * visibility, and the forward, comment and fudou counters. Setters and change callbacks only OR
 * bits into mDirtyFlags under a lock and request a rebind. executeBindings later takes those bits,
 * derives further bits from the data and writes only to the views whose masks match. The bean, its
 * statistics and its operation permission are observed in local slots 2, 1 and 0. Bit 0x100 forces
 * a full refresh.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.bean.response.OperationPermissionBasic;
import com.lansarix.lord.bean.response.StatisticsBasic;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.widget.ClickSpanTextView;

import java.util.List;

public class ItemQaFeedBindingImpl extends ItemQaFeedBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so that views reached only by id land at
     * indices 17 to 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Views with expressions but no id field are held here. The number in each name is the view's
     * index in the bindings array; for example, mboundView14 is bindings[14] and shows the forward
     * text.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Bits mean: 1 permission field 0, 2 statistics field 0, 4 qa, 8 expanded, 16 permission field
     * 171, 0x20, 0x40 and 0x80 statistics fields 76, 32 and 353, and 0x100 full invalidate. Higher
     * bits are only ever set inside executeBindings. The field is read and written under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Indices 17 to 28 follow the seventeen expression-bound views at 0 to 16, giving 29 slots
        // in all.
        sViewsWithIds.put(R.id.layout_screen_shot, 17);
        sViewsWithIds.put(R.id.ws_type, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.tv_switch, 20);
        sViewsWithIds.put(R.id.rlTopChatGPTInfo, 21);
        sViewsWithIds.put(R.id.llTopChatGPTContent, 22);
        sViewsWithIds.put(R.id.tvChatGPTContent, 23);
        sViewsWithIds.put(R.id.tv_switch_gpt, 24);
        sViewsWithIds.put(R.id.iv_animation_one, 25);
        sViewsWithIds.put(R.id.layout_forward, 26);
        sViewsWithIds.put(R.id.layout_comment, 27);
        sViewsWithIds.put(R.id.layout_dou_num, 28);
    }

    /**
     * mapBindings walks the view tree into a 29-element array holding indices 0 to 28, then hands
     * it to the private constructor.
     */
    public ItemQaFeedBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    @Override
    public void setQa(@Nullable NewFeedBean newFeedBean) {
        // Registering in slot 2 first lets onChangeQa mark bit 4 when the bean itself reports a
        // change.
        updateRegistration(2, newFeedBean);
        this.commentFragment = newFeedBean;
        synchronized (this) {
            // Bit 4 is in every top-level mask except 0x108, so a new bean refreshes every view
            // except multiSelectType.
            this.mDirtyFlags |= 4L;
        }
        // Id 19 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        // The boolean is stored without any observer registration, so only this setter or
        // setVariable can mark it dirty.
        this.forwardFragment = expanded;
        synchronized (this) {
            // Bit 8 is tested only through the 0x108 mask, so expanded affects nothing but
            // multiSelectType's visibility.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags inside the lock, so changes arriving during binding set fresh
     * bits for the next pass. Values are computed in stages, and each stage may add derived bits
     * that later stages test. The view writes come last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each bit of dirtyFlags marks a changed source or a branch of the layout expressions that must be re-evaluated.
        boolean expanded = this.forwardFragment;
        NewFeedBean newFeedBean = this.commentFragment;
        // 0x108 is the expanded bit 8 plus the full-refresh bit 0x100.
        long expandedDirty = dirtyFlags & 0x108L;
        int selectVisibility;
        if (expandedDirty != 0L) {
            if (expandedDirty != 0L) {
                dirtyFlags |= expanded ? 4096L : 2048L;
            }
            // Example: expanded false gives 8 (View.GONE) and hides multiSelectType; true gives 0
            // (View.VISIBLE).
            if (!expanded) {
                selectVisibility = 8;
            } else {
                selectVisibility = 0;
            }
        } else {
            selectVisibility = 0;
        }
        int hasBean;
        NewFeedBean.WorkStationQAFeed qa;
        NewFeedBean.WorkStationQAListFeed workStationQaListFeed;
        NewFeedBean.AiSecretary aiSecretary;
        int hasAiSecretary;
        String aiSelfie;
        int aiIsManager;
        long aiUid;
        StatisticsBasic statistics;
        int forwardNumber;
        int hasForward;
        String detail;
        int contentVisibility;
        String wordStationName;
        String userSelfie;
        String aiNickname;
        int aiIsLeader;
        int addressVisibility;
        int aiHatLevel;
        int userHatLevel;
        long userUid;
        int userIsLeader;
        int userIsManager;
        String userNickname;
        feed: {
            // 0x1f7 holds every low bit except 8, so this runs whenever the bean, its statistics
            // or its permission may have changed.
            if ((0x1f7L & dirtyFlags) != 0L) {
                // 0x1d7 leaves out bit 0x20 as well. When only statistics field 76 changed,
                // hasBean drops to 0, and that is harmless because the forward path never reads
                // hasBean.
                if ((0x1d7L & dirtyFlags) != 0L) {
                    if (newFeedBean != null) {
                        hasBean = 1;
                    } else {
                        hasBean = 0;
                    }
                    // A present bean sets 0x400000 and 0x100000000, which enable the tag list read
                    // at 371 and the create-time read at 367; otherwise the paired bits are set
                    // and those reads are skipped.
                    if ((dirtyFlags & 0x104L) != 0L) {
                        if (hasBean != 0) {
                            dirtyFlags = dirtyFlags | 0x400000L | 0x100000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x200000L | 0x80000000L;
                        }
                    }
                    // 0x115 is permission field 0, field 171, qa or full. Bit 0x1000000 enables
                    // the permission lookup at 417.
                    if ((dirtyFlags & 0x115L) != 0L) {
                        if (hasBean != 0) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    // 0x186 is statistics field 0, qa, field 353 or full. Bit 0x400000000000
                    // enables the reward total read at 438.
                    if ((dirtyFlags & 0x186L) != 0L) {
                        if (hasBean != 0) {
                            dirtyFlags |= 0x400000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000L;
                        }
                    }
                    // 0x146 is statistics field 0, qa, field 32 or full. Bit 0x1000000000000
                    // enables the comment count read at 453.
                    if ((dirtyFlags & 0x146L) != 0L) {
                        if (hasBean != 0) {
                            dirtyFlags |= 0x1000000000000L;
                        } else {
                            dirtyFlags |= 0x800000000000L;
                        }
                    }
                } else {
                    hasBean = 0;
                }
                // 0x126 adds statistics field 76, so qa and statistics are re-read whenever the
                // forward count may change.
                if ((dirtyFlags & 0x126L) != 0L) {
                    if (newFeedBean != null) {
                        qa = newFeedBean.getQa();
                    } else {
                        qa = null;
                    }
                    // Only a new bean (4) or a full refresh (0x100) recomputes the user, AI,
                    // address and content values. Otherwise they are zeroed, and the view writes
                    // at 666 use the same mask, so those zeros never reach the views.
                    long qaFlags = dirtyFlags & 0x104L;
                    if (qaFlags != 0L) {
                        UserBasic userInfo;
                        if (qa != null) {
                            workStationQaListFeed = qa.getWorkStationQaListFeed();
                            aiSecretary = qa.getAiSecretary();
                            userInfo = qa.getUserInfo();
                        } else {
                            workStationQaListFeed = null;
                            aiSecretary = null;
                            userInfo = null;
                        }
                        AddressInfo addressInfo;
                        String content;
                        if (workStationQaListFeed != null) {
                            addressInfo = workStationQaListFeed.getAddress();
                            content = workStationQaListFeed.getContent();
                            wordStationName = workStationQaListFeed.getWordStationName();
                        } else {
                            addressInfo = null;
                            content = null;
                            wordStationName = null;
                        }
                        if (aiSecretary != null) {
                            hasAiSecretary = 1;
                        } else {
                            hasAiSecretary = 0;
                        }
                        if (qaFlags != 0L) {
                            // With an AI secretary, bits 0x4000 and 0x40000 enable the AI
                            // create-time read at 389 and the GPT answer read at 401.
                            if (hasAiSecretary != 0) {
                                dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                            } else {
                                dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                            }
                        }
                        UserBasic aiUserInfo;
                        if (aiSecretary != null) {
                            aiUserInfo = aiSecretary.getUserInfo();
                        } else {
                            aiUserInfo = null;
                        }
                        // A missing user gives uid 0, null texts and zero flags, which are passed
                        // to the nickname adapter unchanged.
                        if (userInfo != null) {
                            userNickname = userInfo.getNickname();
                            userIsManager = userInfo.getIsManager();
                            userUid = userInfo.getUid();
                            userIsLeader = userInfo.getIsLeader();
                            userSelfie = userInfo.getSelfie();
                            userHatLevel = userInfo.getHatLevel();
                        } else {
                            userUid = 0L;
                            userNickname = null;
                            userSelfie = null;
                            userHatLevel = 0;
                            userIsManager = 0;
                            userIsLeader = 0;
                        }
                        if (addressInfo != null) {
                            detail = addressInfo.getDetail();
                        } else {
                            detail = null;
                        }
                        // TextUtils.isEmpty is true for both null and "", so a missing feed or
                        // blank content both count as empty.
                        boolean contentEmpty = TextUtils.isEmpty(content);
                        if (aiUserInfo != null) {
                            aiSelfie = aiUserInfo.getSelfie();
                            aiNickname = aiUserInfo.getNickname();
                            aiIsManager = aiUserInfo.getIsManager();
                            aiIsLeader = aiUserInfo.getIsLeader();
                            aiUid = aiUserInfo.getUid();
                            aiHatLevel = aiUserInfo.getHatLevel();
                        } else {
                            aiUid = 0L;
                            aiSelfie = null;
                            aiNickname = null;
                            aiHatLevel = 0;
                            aiIsManager = 0;
                            aiIsLeader = 0;
                        }
                        boolean detailEmpty = TextUtils.isEmpty(detail);
                        boolean hasContent = !contentEmpty;
                        if ((dirtyFlags & 0x104L) != 0L) {
                            dirtyFlags |= detailEmpty ? 1073741824L : 536870912L;
                        }
                        if ((dirtyFlags & 0x104L) != 0L) {
                            dirtyFlags |= hasContent ? 67108864L : 33554432L;
                        }
                        // Example: detail "" gives 8 and hides mboundView13; content "abc" gives 0
                        // and shows mboundView6.
                        addressVisibility = detailEmpty ? 8 : 0;
                        contentVisibility = hasContent ? 0 : 8;
                    } else {
                        userUid = 0L;
                        aiUid = 0L;
                        workStationQaListFeed = null;
                        aiSecretary = null;
                        detail = null;
                        wordStationName = null;
                        userNickname = null;
                        userSelfie = null;
                        aiSelfie = null;
                        aiNickname = null;
                        aiHatLevel = 0;
                        userHatLevel = 0;
                        contentVisibility = 0;
                        hasAiSecretary = 0;
                        userIsManager = 0;
                        userIsLeader = 0;
                        aiIsManager = 0;
                        aiIsLeader = 0;
                        addressVisibility = 0;
                    }
                    if (qa != null) {
                        statistics = qa.getStatistics();
                    } else {
                        statistics = null;
                    }
                    // Re-registering slot 1 on each pass moves the observer to whatever statistics
                    // object the current qa holds.
                    updateRegistration(1, statistics);
                    if (statistics != null) {
                        forwardNumber = statistics.getForwardNumber();
                    } else {
                        forwardNumber = 0;
                    }
                    if (forwardNumber > 0) {
                        hasForward = 1;
                    } else {
                        hasForward = 0;
                    }
                    if ((dirtyFlags & 0x126L) != 0L) {
                        if (hasForward != 0) {
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                    // Jumps past the shared zeroing below, keeping the values computed here.
                    break feed;
                }
                // Reached when none of the 0x126 bits are set, so qa and statistics are left
                // unread.
                userUid = 0L;
                aiUid = 0L;
                statistics = null;
                qa = null;
                workStationQaListFeed = null;
                aiSecretary = null;
                aiNickname = null;
                userNickname = null;
                aiSelfie = null;
                detail = null;
                wordStationName = null;
                userSelfie = null;
                forwardNumber = 0;
            } else {
                userUid = 0L;
                aiUid = 0L;
                statistics = null;
                qa = null;
                workStationQaListFeed = null;
                aiSecretary = null;
                aiNickname = null;
                userNickname = null;
                aiSelfie = null;
                detail = null;
                wordStationName = null;
                userSelfie = null;
                forwardNumber = 0;
                hasBean = 0;
            }
            // Both fall-through paths end here with every count, flag and visibility reset to 0.
            aiIsLeader = 0;
            aiHatLevel = 0;
            hasAiSecretary = 0;
            userIsLeader = 0;
            userHatLevel = 0;
            userIsManager = 0;
            aiIsManager = 0;
            hasForward = 0;
            contentVisibility = 0;
            addressVisibility = 0;
        }
        long createTimeDirty = dirtyFlags & 0x100000000L;
        String feedCreateTime = createTimeDirty != 0L && workStationQaListFeed != null ? workStationQaListFeed.getCreateTime() : null;
        List<String> tagList;
        int hasTagList;
        // hasTagList records only that the list is non-null; its size is checked at 581.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (workStationQaListFeed != null) {
                tagList = workStationQaListFeed.getTagList();
            } else {
                tagList = null;
            }
            if (tagList != null) {
                hasTagList = 1;
            } else {
                hasTagList = 0;
            }
        } else {
            tagList = null;
            hasTagList = 0;
        }
        String forwardText = (dirtyFlags & 0x100000000000L) != 0L ? String.valueOf(forwardNumber) : null;
        boolean hasAiCreateTime;
        String aiCreateTime;
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (aiSecretary != null) {
                aiCreateTime = aiSecretary.getCreateTime();
            } else {
                aiCreateTime = null;
            }
            hasAiCreateTime = !TextUtils.isEmpty(aiCreateTime);
        } else {
            aiCreateTime = null;
            hasAiCreateTime = false;
        }
        boolean hasGptAnswer;
        if ((dirtyFlags & 0x40000L) != 0L) {
            hasGptAnswer = !TextUtils.isEmpty(aiSecretary != null ? aiSecretary.getGptAnswer() : null);
        } else {
            hasGptAnswer = false;
        }
        String fromText;
        int rewardedFudou;
        long totalFudouRewardNumber;
        int hasFudouReward;
        int commentNumber;
        int hasComment;
        // The mask combines the permission bit, the create-time bit, the reward bit and the
        // comment bit. qa is fetched again because the earlier branch may have left it null.
        if ((dirtyFlags & 0x1400101000000L) != 0L) {
            if (newFeedBean != null) {
                qa = newFeedBean.getQa();
            }
            // Joins the feed's create time with qa's from-string into the text for mboundView4.
            fromText = createTimeDirty != 0L ? feedCreateTime + (qa != null ? qa.getFromString() : null) : null;
            if ((dirtyFlags & 0x1000000L) != 0L) {
                OperationPermissionBasic operationPermissionBasic;
                if (qa != null) {
                    operationPermissionBasic = qa.getOperationPermission();
                } else {
                    operationPermissionBasic = null;
                }
                updateRegistration(0, operationPermissionBasic);
                // Counts as rewarded only when getIsRewardFudou is exactly 1; any other value, or
                // a missing permission, means not rewarded.
                if ((operationPermissionBasic != null ? operationPermissionBasic.getIsRewardFudou() : 0) == 1) {
                    rewardedFudou = 1;
                } else {
                    rewardedFudou = 0;
                }
            } else {
                rewardedFudou = 0;
            }
            if ((dirtyFlags & 0x1400000000000L) != 0L) {
                if (qa != null) {
                    statistics = qa.getStatistics();
                }
                updateRegistration(1, statistics);
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    if (statistics != null) {
                        totalFudouRewardNumber = statistics.getTotalFudouRewardNumber();
                    } else {
                        totalFudouRewardNumber = 0L;
                    }
                    // Example: a total of 0 leads to the fudou string resource at 643; a total of
                    // 12 leads to "12" at 602.
                    if (totalFudouRewardNumber > 0L) {
                        hasFudouReward = 1;
                    } else {
                        hasFudouReward = 0;
                    }
                } else {
                    totalFudouRewardNumber = 0L;
                    hasFudouReward = 0;
                }
                if ((dirtyFlags & 0x1000000000000L) != 0L) {
                    if (statistics != null) {
                        commentNumber = statistics.getCommentNumber();
                    } else {
                        commentNumber = 0;
                    }
                    if (commentNumber > 0) {
                        hasComment = 1;
                    } else {
                        hasComment = 0;
                    }
                } else {
                    commentNumber = 0;
                    hasComment = 0;
                }
            } else {
                totalFudouRewardNumber = 0L;
                hasFudouReward = 0;
                commentNumber = 0;
                hasComment = 0;
            }
        } else {
            totalFudouRewardNumber = 0L;
            fromText = null;
            rewardedFudou = 0;
            hasFudouReward = 0;
            commentNumber = 0;
            hasComment = 0;
        }
        long qaDirty = dirtyFlags & 0x104L;
        int gptVisibility;
        if (qaDirty != 0L) {
            // Without an AI secretary, the AI time and GPT answer are forced off even if stale
            // values remain.
            if (hasAiSecretary == 0) {
                hasAiCreateTime = false;
            }
            if (hasAiSecretary == 0) {
                hasGptAnswer = false;
            }
            if (hasBean == 0) {
                hasTagList = 0;
            }
            // Without a bean, the time and source line shows as an empty string.
            if (hasBean == 0) {
                fromText = "";
            }
            if (qaDirty != 0L) {
                if (hasAiCreateTime) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x104L) != 0L) {
                dirtyFlags |= hasGptAnswer ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x104L) != 0L) {
                if (hasTagList != 0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // One value drives both mboundView7 and mboundView8, so they always show or hide
            // together.
            gptVisibility = hasGptAnswer ? 0 : 8;
        } else {
            fromText = null;
            hasAiCreateTime = false;
            hasTagList = 0;
            gptVisibility = 0;
        }
        long fudouDirty = dirtyFlags & 0x115L;
        Drawable fudouDrawable;
        int fudouColor;
        if (fudouDirty != 0L) {
            // Without a bean, the unrewarded icon and color are used.
            if (hasBean == 0) {
                rewardedFudou = 0;
            }
            if (fudouDirty != 0L) {
                if (rewardedFudou != 0) {
                    dirtyFlags = dirtyFlags | 0x400L | 1099511627776L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 549755813888L;
                }
            }
            // Rewarded picks fudou_icon_color with color_fudou; otherwise fudou_icon_1 with
            // day_night_color_666. Both resources are resolved against mboundView16's context.
            fudouDrawable = rewardedFudou != 0 ? AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.fudou_icon_color)
                    : AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.fudou_icon_1);
            fudouColor = ViewDataBinding.getColorFromResource(mboundView16,
                    rewardedFudou != 0 ? R.color.color_fudou : R.color.day_night_color_666);
        } else {
            fudouDrawable = null;
            fudouColor = 0;
        }
        if ((dirtyFlags & 0x126L) != 0L) {
            if (hasForward == 0) {
                // A zero forward count shows the forward string resource instead of "0".
                forwardText = mboundView14.getResources().getString(R.string.forward);
            }
        } else {
            forwardText = null;
        }
        long fudouNumberDirty = dirtyFlags & 0x186L;
        if (fudouNumberDirty != 0L) {
            // Without a bean, the reward total is treated as zero, so the fudou label is shown.
            if (hasBean == 0) {
                hasFudouReward = 0;
            }
            if (fudouNumberDirty != 0L) {
                if (hasFudouReward != 0) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            hasFudouReward = 0;
        }
        long commentDirty = dirtyFlags & 0x146L;
        if (commentDirty != 0L) {
            // Without a bean, the comment count is treated as zero, so the comment label is shown.
            if (hasBean == 0) {
                hasComment = 0;
            }
            if (commentDirty != 0L) {
                dirtyFlags |= hasComment != 0 ? 1048576L : 524288L;
            }
        } else {
            hasComment = 0;
        }
        int hasTags;
        // 0x10000000 is set only when the list is non-null. An empty list gives hasTags 0, which
        // later hides the tag.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (workStationQaListFeed != null) {
                tagList = workStationQaListFeed.getTagList();
            }
            if ((tagList != null ? tagList.size() : 0) > 0) {
                hasTags = 1;
            } else {
                hasTags = 0;
            }
        } else {
            hasTags = 0;
        }
        if ((dirtyFlags & 0x4000000000L) != 0L && aiSecretary != null) {
            aiCreateTime = aiSecretary.getCreateTime();
        }
        String fudouText;
        String commentText;
        // The mask joins the reward-count bit 0x1000000000 and the comment-count bit 0x100000. If
        // statistics is null, the locally computed fallback number is used.
        if ((0x1000100000L & dirtyFlags) != 0L) {
            if (newFeedBean != null) {
                qa = newFeedBean.getQa();
            }
            if (qa != null) {
                statistics = qa.getStatistics();
            }
            updateRegistration(1, statistics);
            fudouText = (dirtyFlags & 0x1000000000L) != 0L
                    ? String.valueOf(statistics != null ? statistics.getTotalFudouRewardNumber()
                    : totalFudouRewardNumber) : null;
            commentText = (0x100000L & dirtyFlags) != 0L
                    ? String.valueOf(statistics != null ? statistics.getCommentNumber() : commentNumber) : null;
        } else {
            fudouText = null;
            commentText = null;
        }
        if ((dirtyFlags & 0x146L) != 0L) {
            if (hasComment == 0) {
                // A zero comment count shows the comment string resource instead of "0".
                commentText = mboundView15.getResources().getString(R.string.comment);
            }
        } else {
            commentText = null;
        }
        long tagDirty = dirtyFlags & 0x104L;
        int tagVisibility;
        if (tagDirty != 0L) {
            if (hasTagList == 0) {
                hasTags = 0;
            }
            // An empty AI create time, or no secretary at all, shows as "" in mboundView11.
            if (!hasAiCreateTime) {
                aiCreateTime = "";
            }
            if (tagDirty != 0L) {
                if (hasTags != 0) {
                    // 0x40000000000 is set only here, when the list has at least one element, and
                    // it gates the get(0) at 654.
                    dirtyFlags = dirtyFlags | 0x400000000L | 4398046511104L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000000L | 2199023255552L;
                }
            }
            tagVisibility = hasTags != 0 ? 0 : 8;
        } else {
            aiCreateTime = null;
            hasTags = 0;
            tagVisibility = 0;
        }
        long fudouTextDirty = dirtyFlags & 0x186L;
        if (fudouTextDirty != 0L) {
            if (hasFudouReward == 0) {
                // A zero reward total shows the fudou string resource in place of the number.
                fudouText = mboundView16.getResources().getString(R.string.fudou);
            }
        } else {
            fudouText = null;
        }
        String firstTag;
        if ((0x40000000000L & dirtyFlags) != 0L) {
            if (workStationQaListFeed != null) {
                tagList = workStationQaListFeed.getTagList();
            }
            if (tagList != null) {
                firstTag = tagList.get(0);
            } else {
                firstTag = null;
            }
        } else {
            firstTag = null;
        }
        long bindQaDirty = dirtyFlags & 0x104L;
        String tagLabel = bindQaDirty != 0L ? hasTags != 0 ? firstTag : "" : null;
        if ((0x108L & dirtyFlags) != 0L) {
            multiSelectType.setVisibility(selectVisibility);
        }
        // Each view write below is guarded by the same mask as its values, so placeholders from
        // skipped branches never overwrite a view.
        if (bindQaDirty != 0L) {
            // The user selfie goes to avatarView and the AI selfie to avatarViewRight; the
            // remaining arguments are fixed.
            ImageLoader.loadImage(avatarView, userSelfie, 0.0F, 0, false, 0, 0, null);
            ImageLoader.loadImage(avatarViewRight, aiSelfie, 0.0F, 0, false, 0, 0, null);
            TextViewBindingAdapter.setText(mboundView11, aiCreateTime);
            TextViewBindingAdapter.setText(mboundView13, detail);
            mboundView13.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(mboundView4, fromText);
            mboundView6.setVisibility(contentVisibility);
            mboundView7.setVisibility(gptVisibility);
            mboundView8.setVisibility(gptVisibility);
            // The uid, nickname and three numeric flags are passed as computed; all are zero or
            // null when the user is missing.
            NicknameBindingAdapter.setNickname(nicknameView, userUid, userNickname, userIsLeader, userHatLevel, userIsManager);
            NicknameBindingAdapter.setNickname(aiNicknameView, aiUid, aiNickname, aiIsLeader, aiHatLevel, aiIsManager);
            TextViewBindingAdapter.setText(tagView, tagLabel);
            tagView.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(workStationNameView, wordStationName);
        }
        if ((dirtyFlags & 0x126L) != 0L) {
            TextViewBindingAdapter.setText(mboundView14, forwardText);
        }
        if ((dirtyFlags & 0x146L) != 0L) {
            TextViewBindingAdapter.setText(mboundView15, commentText);
        }
        if ((dirtyFlags & 0x115L) != 0L) {
            // The icon and the text color change together under 0x115, while the text at 693
            // follows the 0x186 mask.
            TextViewBindingAdapter.setDrawableLeft(mboundView16, fudouDrawable);
            mboundView16.setTextColor(fudouColor);
        }
        if (fudouTextDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView16, fudouText);
        }
    }

    /**
     * Stays true from any setter or change callback until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the bits with 0x100 rather than ORing, and 0x100 is part of every top-level mask,
     * so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 is the permission, 1 the statistics and 2
     * the qa bean. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOperationPermission((OperationPermissionBasic) object, fieldId);
            case 1:
                return onChangeStatistics((StatisticsBasic) object, fieldId);
            case 2:
                return onChangeQa((NewFeedBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Ids 290 and 19 match those passed to notifyPropertyChanged in the two setters; any other id
     * returns false without a change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (290 == variableId) {
            setExpanded((Boolean) variable);
        } else if (19 == variableId) {
            setQa((NewFeedBean) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Field id 0 sets bit 1 and field id 171 sets bit 16. Both fall in the 0x115 mask behind the
     * fudou icon and color; other field ids are ignored.
     */
    private boolean onChangeOperationPermission(OperationPermissionBasic operationPermissionBasic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 171) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    /**
     * Field id 0 sets bit 2, which is in every statistics mask. Ids 76, 32 and 353 set 0x20, 0x40
     * and 0x80, which only the forward (0x126), comment (0x146) and fudou (0x186) masks test.
     */
    private boolean onChangeStatistics(StatisticsBasic statisticsBasic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 353) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    /**
     * Only field id 0 marks the bean dirty; every other property change on it returns false.
     */
    private boolean onChangeQa(NewFeedBean newFeedBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private ItemQaFeedBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed slots (0, 1 and 2). Views with id fields are passed to
        // the base class by their index in the bindings array.
        super(dataBindingComponent, view, 3, (ImageView) bindings[25], (ImageView) bindings[2], (ImageView) bindings[1],
                (ImageView) bindings[9], (RelativeLayout) bindings[27], (RelativeLayout) bindings[28],
                (RelativeLayout) bindings[26], (LinearLayout) bindings[17], (LinearLayout) bindings[22],
                (CustomNicknameView) bindings[3], (RelativeLayout) bindings[21], (CustomNicknameView) bindings[10],
                (ClickSpanTextView) bindings[23], (ClickSpanTextView) bindings[19], (TextView) bindings[5],
                (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[12], (TextView) bindings[18]);
        // -1 marks every bit briefly; invalidateAll at the end replaces it with 0x100.
        this.mDirtyFlags = -1;
        // Clears the layout tags on each bound view before the root is tagged with this binding.
        this.multiSelectType.setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.avatarViewRight.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag((Object) null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag((Object) null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.nicknameView.setTag((Object) null);
        this.aiNicknameView.setTag((Object) null);
        this.tagView.setTag((Object) null);
        this.workStationNameView.setTag((Object) null);
        // Associates the root view with this binding, and must come before the first bind is
        // requested.
        setRootTag(view);
        invalidateAll();
    }
}

/*
 * Turns a profile question into display text for the current user's answer, reading the user from
 * UserUtils and labels from string-array resources. For coded answers it finds the stored code's
 * position in a fixed list of enum values. It then uses that position as an index into the
 * matching resource array, so the two orders must agree. Weights are the number followed by the
 * unit, and height comes straight from UserUtils. Unset or unmatched answers give null, and a
 * question with no case gives an empty string.
 */
package profile;

import formatting.FieldFormatter;

import android.content.Context;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.entity.model.BodyType;
import com.cylarix.loseweight.entity.model.FitnessLevel;
import com.cylarix.loseweight.entity.model.FocusedAreas;
import com.cylarix.loseweight.entity.model.QName;
import com.cylarix.loseweight.utils.UserUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine2.ResourceUtils;

import kotlin.collections.ArraysKt;

public final class ProfileFieldFormatter extends FieldFormatter {

    @Override
    public final String format(Context context, QName qName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(qName, "qName");
        // Starts empty so FOCUSED_AREAS can append to it, and any question without a case returns
        // it unchanged.
        String answer = "";

        switch (qName) {
            case BODY_TYPE:
                // The order here must match body_type_arr: a user whose stored type equals
                // HOURGLASS's value gets index 2, the third label.
                Integer[] values = new Integer[]{
                        BodyType.TRIANGLE.getValue(),
                        BodyType.INVERTED_TRIANGLE.getValue(),
                        BodyType.HOURGLASS.getValue(),
                        BodyType.ROUND.getValue(),
                        BodyType.RECTANGLE.getValue()};

                String[] bodyTypes = context.getResources().getStringArray(R.array.body_type_arr);
                Intrinsics.checkNotNullExpressionValue(bodyTypes, "context.resources.getStr…ay(R.array.body_type_arr)");
                // indexOf gives -1 when the stored value is in no slot, and the bounds check then
                // returns null. The check also guards against a resource array shorter than the
                // value list.
                int index = ArraysKt.indexOf(values, UserUtils.INSTANCE.getUser().getBodyType());
                if (index >= 0 && index < bodyTypes.length) {
                    answer = bodyTypes[index];
                } else return null;
                break;
            case FITNESS_LEVEL:
                // Same positional lookup: NEWBIE, INTERMEDIATE and ADVANCED map to slots 0 to 2 of
                // fitness_level_answers.
                Integer[] levelValues = new Integer[]{
                        FitnessLevel.NEWBIE.getValue(),
                        FitnessLevel.INTERMEDIATE.getValue(),
                        FitnessLevel.ADVANCED.getValue()};
                String[] levels = context.getResources().getStringArray(R.array.fitness_level_answers);
                Intrinsics.checkNotNullExpressionValue(levels, "context.resources.getStr…ay.fitness_level_answers)");
                int answerIndex = ArraysKt.indexOf(levelValues, UserUtils.INSTANCE.getUser().getFitnessLevel());
                if (answerIndex >= 0 && answerIndex < levels.length) {
                    answer = levels[answerIndex];
                } else return null;
                break;
            case FOCUSED_AREAS:
                {
                    List areas = UserUtils.INSTANCE.getUser().getFocusedAreas();
                    // A null list returns null, but an empty list gives the empty string.
                    if (areas == null) return null;

                    String[] areaNames = context.getResources().getStringArray(R.array.focused_areas_arr);
                    Intrinsics.checkNotNullExpressionValue(areaNames, "context.resources.getStr….array.focused_areas_arr)");
                    Integer[] areaValues = new Integer[]{
                            FocusedAreas.ARM.getValue(),
                            FocusedAreas.BREASTS.getValue(),
                            FocusedAreas.BUTT.getValue(),
                            FocusedAreas.LEGS.getValue(),
                            FocusedAreas.BELLY.getValue()};

                    values = areaValues;

                    Iterator iterator = areas.iterator();

                    while (iterator.hasNext()) {
                        Number area = (Number) iterator.next();
                        // Each code is matched by its int value, and a code with no label is
                        // skipped rather than failing the whole answer.
                        answerIndex = ArraysKt.indexOf(values, area.intValue());
                        String item;
                        if (answerIndex >= 0 && answerIndex < areaNames.length) item = areaNames[answerIndex];
                        else item = null;

                        // Labels are joined by a bare comma: if ARM and BELLY label as Arm and
                        // Belly, the list ARM, BELLY builds "Arm,Belly," before the trim.
                        if (item != null) answer = answer + item + ",";
                    }

                    // Drop the trailing separator
                    boolean hasAnswer = answer.length() > 0;
                    // Skipped when no area matched, so a list of only unknown codes returns the
                    // empty string, not null.
                    if (hasAnswer) {
                        answer = answer.substring(0, answer.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(answer, "this as java.lang.String…ing(startIndex, endIndex)");
                    }
                }
                break;
            case CURRENT_BODY_TYPE:
                Number currentBodyType = UserUtils.INSTANCE.getUser().getCurrentBodyType();
                if (currentBodyType == null) return null;
                // Here the stored number itself is the index, into the female or male array.
                // getOrNull turns an out-of-range index into null.
                return (String) ArraysKt.getOrNull(
                        ResourceUtils.getStringArray(
                                context,
                                UserUtils.INSTANCE.isFemale()
                                        ? R.array.female_body_types
                                        : R.array.male_body_types),
                        currentBodyType.intValue());
            case TARGET_BODY_TYPE:
                Number targetBodyType = UserUtils.INSTANCE.getUser().getTargetBodyType();
                if (targetBodyType == null) return null;
                // Same direct-index lookup as the current body type, against the target arrays.
                return (String) ArraysKt.getOrNull(
                        ResourceUtils.getStringArray(
                                context,
                                UserUtils.INSTANCE.isFemale()
                                        ? R.array.female_target_body_types
                                        : R.array.male_target_body_types),
                        targetBodyType.intValue());
            case CURRENT_WEIGHT:
                Float initialWeight = UserUtils.INSTANCE.initialWeight();
                if (initialWeight != null) {
                    // The unit is appended with no space, so 65.5f becomes "65.5" followed
                    // directly by whatever weightUnit returns.
                    String weightText = initialWeight.toString();
                    if (weightText != null) {
                        String weightAnswer = weightText + UserUtils.INSTANCE.weightUnit(context);
                        return weightAnswer;
                    }
                }

                return null;
            case GOAL_WEIGHT:
                Float targetWeight = UserUtils.INSTANCE.targetWeight();
                if (targetWeight != null) {
                    String targetWeightText = targetWeight.toString();
                    if (targetWeightText != null) {
                        String goalAnswer = targetWeightText + UserUtils.INSTANCE.weightUnit(context);
                        return goalAnswer;
                    }
                }

                return null;
            case HEIGHT:
                // The height text from UserUtils is returned as is, with nothing appended here.
                answer = UserUtils.INSTANCE.getHeight(context);
                break;
        }

        return answer;
    }
}

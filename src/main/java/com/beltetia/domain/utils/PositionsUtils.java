/*
 * Looks up positions and position groups in the StaticData singleton by id. Each lookup copies the
 * current list out of StaticData and scans it linearly, so results reflect the data at call time
 * and nothing is cached; if StaticData throws, the copy step yields an empty list and lookups find
 * nothing. getPositionGroupByPositionId chains two scans: position id to group id, then group id
 * to group.
 */
package com.beltetia.domain.utils;

import com.beltetia.domain.models.staticdata.Position;
import com.beltetia.domain.models.staticdata.PositionGroup;
import com.beltetia.domain.models.staticdata.StaticData;

import java.util.ArrayList;
import java.util.List;

public class PositionsUtils {

    public static Position getPositionById(int positionId) {
        List<Position> positions = getPositions();
        for (Position position : positions) {
            // Null entries are skipped; the first position with this id wins, and null comes back
            // when none matches.
            if (position != null && positionId == position.getId()) {
                return position;
            }
        }

        return null;
    }

    public static PositionGroup getPositionGroupById(int positionGroupId) {
        List<PositionGroup> positionGroups = getPositionGroups();
        for (PositionGroup positionGroup : positionGroups) {
            if (positionGroup.getId() == positionGroupId) {
                return positionGroup;
            }
        }
        return null;
    }

    public static PositionGroup getPositionGroupByPositionId(int id) {
        int positionGroupId = getPositionGroupIdByPositionId(id);
        List<PositionGroup> positionGroups = getPositionGroups();

        for (PositionGroup positionGroup : positionGroups) {
            if (positionGroup != null && positionGroupId == positionGroup.getId()) {
                return positionGroup;
            }
        }

        return null;
    }

    /**
     * Falls back to group id 2 when the position is not found or has no group, so an unknown
     * position id resolves to whichever group has id 2.
     */
    public static int getPositionGroupIdByPositionId(int id) {
        Position position = getPositionById(id);
        if (position != null && position.getPositionGroupId() != null) {
            return position.getPositionGroupId();
        }
        return 2;
    }

    public static ArrayList<PositionGroup> getPositionGroups() {
        ArrayList<PositionGroup> positionGroups = new ArrayList<>();
        try {
            StaticData staticData = StaticData.getINSTANCE();
            // The copy lets callers change the returned list without touching StaticData's list;
            // the elements themselves are shared.
            positionGroups = new ArrayList<>(staticData.getPositionGroups());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return positionGroups;
    }

    public static ArrayList<Position> getPositions() {
        ArrayList<Position> positions = new ArrayList<>();
        try {
            StaticData staticData = StaticData.getINSTANCE();
            positions = new ArrayList<>(staticData.getPositions());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return positions;
    }
}
